package com.pelrotor.android.reader;

import a.a.d.b.h;
import a.a.d.b.l;
import a.a.e.a.a_2;

import java.io.BufferedReader;

/**
 * Reads one line from the reader, stores it in the shared holder and returns it; null marks end of
 * stream, so callers can loop until the holder is null.
 */
final class ReadLineTask extends h implements a_2 {
    final l.a_2 holder;
    final BufferedReader reader;

    @Override
    public final Object a() {
        try {
            this.holder.element = this.reader.readLine();
            return (String) this.holder.element;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this return type only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    ReadLineTask(l.a_2 holder, BufferedReader bufferedReader) {
        // Zero is passed straight to the superclass.
        super(0);
        this.holder = holder;
        this.reader = bufferedReader;
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
