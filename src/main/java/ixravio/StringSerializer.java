package ixravio;

public final class StringSerializer extends CipherBase {
    @Override
    public final String toText() throws DecodeException, w11 {
        StringBuilder sb = new StringBuilder();
        return ((ByteBufferKey) this.source).appendTo(5, sb);
    }

    public StringSerializer(CompactBitSet compactBitSet) {
        super(compactBitSet);
    }
}
