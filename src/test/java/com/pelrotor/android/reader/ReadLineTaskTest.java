package com.pelrotor.android.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import a.a.d.b.l;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class ReadLineTaskTest {
    @Test
    public void eachCallReadsTheNextLineIntoTheHolderUntilNull() {
        l.a_2 holder = new l.a_2();
        ReadLineTask task = new ReadLineTask(holder, new BufferedReader(new StringReader("first\nsecond")));
        assertEquals("first", task.a());
        assertEquals("first", holder.element);
        assertEquals("second", task.a());
        assertNull(task.a());
        assertNull(holder.element);
    }

    @Test
    public void aReadErrorIsRethrown() {
        Reader failing = new Reader() {
            @Override
            public int read(char[] buffer, int offset, int length) throws IOException {
                throw new IOException("disk gone");
            }

            @Override
            public void close() {
            }
        };
        ReadLineTask task = new ReadLineTask(new l.a_2(), new BufferedReader(failing));
        assertEquals("disk gone", assertThrows(IOException.class, task::a).getMessage());
    }
}
