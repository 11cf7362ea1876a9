/*
 * Writes a parcel of numbered fields that covers every value type and one nested child, rewinds
 * it, and reads it back through a new ParcelReaderWriter. It checks both the values and which
 * skipToField calls succeed.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderWriterTest {

    @Test
    public void fieldsReadBackByIdInOrder() {
        Parcel parcel = Parcel.obtain();
        ParcelReaderWriter writer = new ParcelReaderWriter(parcel);
        // Ids are written in rising order, and 2 is left out.
        writer.writeFieldHeader(1);
        writer.writeInt(42);
        writer.writeFieldHeader(3);
        writer.writeBoolean(true);
        // Field 3 carries two values, which are read back in the order they were written.
        writer.writeString("text");
        writer.writeFieldHeader(4);
        writer.writeCharSequence("chars");
        writer.writeFieldHeader(5);
        writer.writeByteArray(new byte[] {1, 2, 3});
        // A null array is written as a value of its own and reads back as null.
        writer.writeByteArray(null);
        writer.writeFieldHeader(6);
        writer.writeParcelable(new Rect(1, 2, 3, 4));
        writer.writeFieldHeader(7);
        // The child is created inside field 7 and numbers its own fields from 1. Its closeField
        // ends the child before the parent's field 8 header.
        ParcelBase childWriter = writer.createChild();
        childWriter.writeFieldHeader(1);
        childWriter.writeInt(9);
        childWriter.closeField();
        writer.writeFieldHeader(8);
        writer.writeInt(8);
        writer.writeFieldHeader(9);
        writer.writeInt(90);
        writer.writeFieldHeader(10);
        writer.writeInt(100);
        writer.closeField();

        // Rewinds so the reader starts at the first header the writer put down.
        parcel.setDataPosition(0);
        ParcelReaderWriter reader = new ParcelReaderWriter(parcel);
        assertTrue(reader.skipToField(1));
        assertEquals(42, reader.readInt());
        // 2 was not written: the reader stops at 3 and can still read it.
        assertFalse(reader.skipToField(2));
        assertTrue(reader.skipToField(3));
        assertTrue(reader.readBoolean());
        assertEquals("text", reader.readString());
        assertTrue(reader.skipToField(4));
        assertEquals("chars", reader.readCharSequence().toString());
        assertTrue(reader.skipToField(5));
        assertArrayEquals(new byte[] {1, 2, 3}, reader.readByteArray());
        assertNull(reader.readByteArray());
        assertTrue(reader.skipToField(6));
        assertEquals(new Rect(1, 2, 3, 4), reader.readParcelable());

        assertTrue(reader.skipToField(7));
        // Created at field 7, the reading child sees only field 7's contents.
        ParcelBase child = reader.createChild();
        assertTrue(child.skipToField(1));
        assertEquals(9, child.readInt());
        // The child ends with field 7, so field 8 of the parent is out of its reach.
        assertFalse(child.skipToField(8));

        // Once the child is done, the parent can still move on to field 8.
        assertTrue(reader.skipToField(8));
        assertEquals(8, reader.readInt());
        // Ids compare as numbers: 10 follows 9.
        assertTrue(reader.skipToField(9));
        assertEquals(90, reader.readInt());
        assertTrue(reader.skipToField(10));
        assertEquals(100, reader.readInt());
        // No field 11 was written, so the reader reaches the end and returns false.
        assertFalse(reader.skipToField(11));
        parcel.recycle();
    }
}
