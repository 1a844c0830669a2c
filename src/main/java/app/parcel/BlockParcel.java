/*
 * Writes and reads values in an Android Parcel, grouped into blocks that each start with an int
 * size and an int key. beginBlock reserves the size as 0 and endBlock later patches it. seekToKey
 * walks those headers forward from readPosition to position the parcel at a wanted block. fork
 * opens a nested reader over a sub-range, and the value methods delegate to Parcel, encoding
 * booleans as ints and byte arrays with a -1 null marker.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import v.b_2;

public final class BlockParcel extends ParcelBase
{
    public final Parcel parcel;
    public final SparseIntArray offsets;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Offset of the next block header that seekToKey will read, starting at startPosition.
     */
    public int readPosition;

    /**
     * openKey is the block being written and blockKey is the last block header read, with -1
     * meaning none yet.
     */
    public int openKey;
    public int blockKey;

    public BlockParcel(Parcel parcel)
    {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new b_2<String, Method>(), new b_2<String, Method>(),
                new b_2<String, Class>());
    }

    public BlockParcel(Parcel parcel, int startPosition, int endPosition,
                        String prefix, b_2<String, Method> readCache,
                        b_2<String, Method> writeCache,
                        b_2<String, Class> classCache)
    {
        super(readCache, writeCache, classCache);
        this.offsets = new SparseIntArray();
        this.openKey = -1;
        this.blockKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final BlockParcel fork()
    {
        // The child reads from the parcel's current position up to this reader's readPosition, or
        // to this reader's end if no header has been read yet. It shares all three caches.
        return new BlockParcel(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition, prefix + "  " , readCache, writeCache, classCache);
    }

    @Override
    public final boolean seekToKey(int key)
    {
        while (readPosition < endPosition)
        {
            if (blockKey == key)
            {
                return true;
            }

            String blockKeyString = String.valueOf(blockKey);
            String keyString = String.valueOf(key);

            // Keys are compared as strings, not numbers. With blockKey 10 and key 9, "10" sorts
            // before "9", so the scan continues, and blocks must be ordered this way for the early
            // stop to hold.
            if (blockKeyString.compareTo(keyString) > 0)
            {
                return false;
            }

            parcel.setDataPosition(readPosition);

            // Each header is a size followed by a key, and the size counts the header too.
            // readPosition therefore jumps to the next header while the parcel stays just past
            // this key, ready for the block body.
            int blockSize = parcel.readInt();
            blockKey = parcel.readInt();
            readPosition += blockSize;
        }

        return blockKey == key;
    }

    @Override
    public final void writeString(String string)
    {
        parcel.writeString(string);
    }

    @Override
    public final void writeInt(int val)
    {
        parcel.writeInt(val);
    }

    @Override
    public final void beginBlock(int key)
    {
        // Closing the previous block first lets callers chain beginBlock calls, though the last
        // block still needs an explicit endBlock.
        endBlock();

        openKey = key;
        offsets.put(key, parcel.dataPosition());

        writeInt(0);
        writeInt(key);
    }

    public final void endBlock()
    {
        if (openKey >= 0)
        {
            int offset = offsets.get(openKey);
            int position = parcel.dataPosition();

            parcel.setDataPosition(offset);
            // Back-patches the placeholder. A header at 100 with the position now at 120 gets size
            // 20, covering the 8-byte header and 12 body bytes.
            parcel.writeInt(position - offset);
            parcel.setDataPosition(position);
        }
    }

    @Override
    public final void writeByteArray(byte[] value)
    {
        if (value != null)
        {
            // Writes this class's own length, then Parcel's own length and bytes. -1 marks null,
            // and readByteArray returns null for it.
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        }
        else
        {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeBoolean(boolean value)
    {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeCharSequence(CharSequence value)
    {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public final void writeParcelable(Parcelable value)
    {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public final String readString()
    {
        return parcel.readString();
    }

    @Override
    public final int readInt()
    {
        return parcel.readInt();
    }

    @Override
    public final byte[] readByteArray()
    {
        int size = parcel.readInt();

        if (size >= 0)
        {
            byte[] createdBytes = new byte[size];
            parcel.readByteArray(createdBytes);
            return createdBytes;
        }

        return null;
    }

    @Override
    public final boolean readBoolean()
    {
        return parcel.readInt() != 0;
    }

    @Override
    public final CharSequence readCharSequence()
    {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final <T extends Parcelable> T readParcelable()
    {
        return parcel.readParcelable(BlockParcel.class.getClassLoader());
    }
}
