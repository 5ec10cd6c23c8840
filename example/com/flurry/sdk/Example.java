package com.flurry.sdk;

// Runs each job on the user's input: "write LONG BOOLEAN TEXT" writes one record to
// standard output; "read" reads one from standard input and prints its three fields.
public class Example {
    public static void main(String[] args) throws Exception
    {
        lr serializer = new it.a();
        if (args.length == 4 && args[0].equals("write")) {
            it record = new it();
            record.a = Long.parseLong(args[1]);
            record.b = Boolean.parseBoolean(args[2]);
            // Encoded as UTF-8 so the read branch, which decodes with the same charset, prints the
            // same text.
            record.c = args[3].getBytes("UTF-8");
            serializer.a(System.out, record);
        } else if (args.length == 1 && args[0].equals("read")) {
            it record = (it)serializer.a(System.in);
            System.out.println(record.a + " " + record.b + " " + new String(record.c, "UTF-8"));
        } else {
            System.err.println("usage: write LONG BOOLEAN TEXT | read");
            // Exit status 2 marks wrong arguments.
            System.exit(2);
        }
    }
}
