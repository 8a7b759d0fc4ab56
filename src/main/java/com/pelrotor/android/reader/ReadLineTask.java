/*
 * Wraps one BufferedReader.readLine call as a zero-argument Kotlin function, also writing each
 * line into a shared ObjectRef the caller can inspect afterwards.
 */
package com.pelrotor.android.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.BufferedReader;

final class ReadLineTask extends Lambda<String> implements Function0<String> {
    final Ref.ObjectRef<String> holder;
    final BufferedReader reader;

    @Override
    public final String invoke() {
        try {
            // At end of stream readLine gives null, which lands in the holder too.
            this.holder.element = this.reader.readLine();
            return this.holder.element;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's return
            // check.
            throw sneakyThrow(thrown);
        }
    }

    ReadLineTask(Ref.ObjectRef<String> holder, BufferedReader bufferedReader) {
        // The arity: invoke takes no arguments.
        super(0);
        this.holder = holder;
        this.reader = bufferedReader;
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
