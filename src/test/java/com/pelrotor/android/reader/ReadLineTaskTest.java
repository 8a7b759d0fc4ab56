/*
 * Checks ReadLineTask. Each invoke reads one line from its BufferedReader, stores the line in the
 * shared Ref.ObjectRef holder and returns it. At the end of input it returns null and stores null.
 * A read failure comes out of invoke as the IOException itself.
 */
package com.pelrotor.android.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlin.jvm.internal.Ref;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class ReadLineTaskTest {
    @Test
    public void eachCallReadsTheNextLineIntoTheHolderUntilNull() {
        // A Kotlin Ref.ObjectRef is a mutable box whose public field element the task writes.
        Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
        ReadLineTask task = new ReadLineTask(holder, new BufferedReader(new StringReader("first\nsecond")));
        assertEquals("first", task.invoke());
        assertEquals("first", holder.element);
        assertEquals("second", task.invoke());
        // The last line has no trailing newline and is still returned whole. The next call reaches
        // the end and overwrites the holder with null.
        assertNull(task.invoke());
        assertNull(holder.element);
    }

    @Test
    public void aReadErrorIsRethrown() {
        // A reader whose every read fails, so the first readLine throws.
        Reader failing = new Reader() {
            @Override
            public int read(char[] buffer, int offset, int length) throws IOException {
                throw new IOException("disk gone");
            }

            @Override
            public void close() {
            }
        };
        ReadLineTask task = new ReadLineTask(new Ref.ObjectRef<>(), new BufferedReader(failing));
        // The IOException is checked, yet it reaches the caller with its message unchanged.
        assertEquals("disk gone", assertThrows(IOException.class, task::invoke).getMessage());
    }
}
