/*
 * Defines a reader and writer of numbered parcel fields. A writer puts writeFieldHeader before
 * each field's values and ends with closeField. A reader calls skipToField with rising ids, then
 * reads the same types in the same order they were written.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * A parcel read and written as numbered fields. The lookup maps are shared with every child.
 */
public abstract class ParcelBase
{
	public final ArrayMap<String, Method> methods;
	public final ArrayMap<String, Method> fields;
	public final ArrayMap<String, Class>  classes;

	/**
	 * Keeps the callers' maps by reference, so entries added through any holder of the same maps
	 * are visible to all of them.
	 */
	public ParcelBase(ArrayMap<String, Method> methods,
	                  ArrayMap<String, Method> fields,
	                  ArrayMap<String, Class>  classes)
	{
		this.methods = methods;
		this.fields = fields;
		this.classes = classes;
	}

	/**
	 * The child reads or writes a nested parcelable inside the parent's current field and cannot
	 * reach past that field.
	 */
	public abstract ParcelBase createChild();

	public abstract void writeFieldHeader(int fieldId);
	public abstract void closeField();
	/**
	 * Returns false when the id is absent; the reader then rests at the next higher field, which
	 * can still be read.
	 */
	public abstract boolean skipToField(int fieldId);

	public abstract boolean      readBoolean();
	public abstract byte[]       readByteArray();
	public abstract CharSequence readCharSequence();
	public abstract int          readInt();
	public abstract <T extends Parcelable> T readParcelable();
	public abstract String       readString();

	public abstract void writeBoolean(boolean val);
	public abstract void writeByteArray(byte[] o);
	public abstract void writeCharSequence(CharSequence val);
	public abstract void writeInt(int v);
	public abstract void writeParcelable(Parcelable val);
	public abstract void writeString(String val);
}
