/*
 * Reads and writes a Parcel as tagged fields, each framed by an int size and an int id. Writers
 * call writeFieldHeader, write the payload, then closeField, which patches the size in place.
 * Readers call skipToField, which walks headers forward and leaves the parcel at the wanted
 * payload. createChild nests a reader/writer over the same parcel that shares the method, field
 * and class maps.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelReaderWriter
		extends ParcelBase
{
	public final Parcel         parcel;
	public final int            start;
	public final int            end;
	public final String         prefix;
	public final SparseIntArray positionMarks = new SparseIntArray();
	/**
	 * Field whose size is still unpatched; -1 means none.
	 */
	public int openField = -1;
	/**
	 * Offset of the next unread header, advanced by each stored size.
	 */
	public int nextFieldPos = 0;
	public int currentFieldId = -1;


	public ParcelReaderWriter(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
		     new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
	}
	public ParcelReaderWriter(Parcel parcel, int start, int end, String prefix,
	                          ArrayMap<String, Method> methods,
	                          ArrayMap<String, Method> fields,
	                          ArrayMap<String, Class>  classes)
	{
		super(methods, fields, classes);
		this.parcel = parcel;
		this.start = start;
		this.end = end;
		nextFieldPos = start;
		this.prefix = prefix;
	}

	/**
	 * After a read, nextFieldPos is the end of the current field, so the child is bounded to that
	 * payload; while nextFieldPos is still at start, as for a writer, the child keeps this end.
	 */
	@Override
	public ParcelBase createChild() {
		return new ParcelReaderWriter(
				parcel, parcel.dataPosition(),
				nextFieldPos == start ? end : nextFieldPos,
				prefix + "  ",
				methods, fields, classes);
	}

	/**
	 * Writes 0 as a placeholder size that closeField later overwrites.
	 */
	@Override public void writeFieldHeader(int fieldId) {
		closeField();
		openField = fieldId;
		positionMarks.put(fieldId, parcel.dataPosition());
		parcel.writeInt(0);
		parcel.writeInt(fieldId);
	}
	/**
	 * The size counts the 8 header bytes too: a header at 100 plus one int ends at 112, giving 12.
	 * The last field is only patched if this is called after its payload.
	 */
	@Override public void closeField() {
		if ( openField >= 0 ) {
			int fieldSize = parcel.dataPosition() - positionMarks.get(openField);
			int fieldEnd = parcel.dataPosition();

			parcel.setDataPosition(positionMarks.get(openField));
			parcel.writeInt(fieldSize);

			parcel.setDataPosition(fieldEnd);
		}
	}
	/**
	 * Fields must be requested in the order they were written. Returns false once the current id
	 * is past the wanted one. The position stays at that field's payload, so a later request
	 * can still match it.
	 */
	@Override public boolean skipToField(int fieldId) {
		while ( nextFieldPos < end ) {
			if ( currentFieldId == fieldId ) return true;

			// Ids compare as numbers; the starting -1 comes before any non-negative id.
			if ( currentFieldId > fieldId ) return false;

			parcel.setDataPosition(nextFieldPos);

			int fieldSize = parcel.readInt();
			currentFieldId = parcel.readInt();

			// The size includes the header, so this lands on the next one: 100 + 12 = 112.
			nextFieldPos += fieldSize;
		}
		return currentFieldId == fieldId;
	}

	/**
	 * Any non-zero int reads as true.
	 */
	@Override public boolean      readBoolean()        { return parcel.readInt() != 0; }
	@Override public byte[]       readByteArray() {
		// -1 stands for null; the length comes first so the array can be sized before
		// Parcel.readByteArray fills it.
		int len = parcel.readInt();
		if ( len < 0 ) return null;
		byte[] o = new byte[len];
		parcel.readByteArray(o);
		return o;
	}
	@Override public CharSequence readCharSequence()   { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }
	@Override public int          readInt()            { return parcel.readInt(); }
	@Override public <T extends Parcelable>
	T readParcelable()  { return parcel.readParcelable(ParcelReaderWriter.class.getClassLoader()); }
	@Override public String       readString()         { return parcel.readString(); }

	@Override public void writeBoolean(boolean val)                  { parcel.writeInt( val ? 1 : 0 ); }
	@Override public void writeByteArray(byte[] o) {
		if ( o == null ) parcel.writeInt(-1);
		else {
			parcel.writeInt(o.length);
			parcel.writeByteArray(o);
		}
	}
	@Override public void writeCharSequence(CharSequence val)        { TextUtils.writeToParcel(val, parcel, 0); }
	@Override public void writeInt(int v)                            { parcel.writeInt(v); }
	@Override public void writeParcelable(Parcelable val)            { parcel.writeParcelable(val, 0); }
	@Override public void writeString(String val)                    { parcel.writeString(val); }
}
