/*
 * Holds fields in protocol buffer wire form as parallel tags and values arrays, of which only the
 * first count entries are live. addField appends after checking the mutable flag and growing the
 * arrays through ensureCapacity. getSerializedSize and writeTo both split each tag into a field
 * number and a wire type and dispatch on the type, recursing into nested sets for groups. equals
 * and hashCode look only at the live entries, so spare capacity never affects them.
 */
package ixravio;

import java.util.Arrays;

public final class UnknownFieldSet
{
	/**
	 * This instance is empty and immutable, so addField on it throws
	 * UnsupportedOperationException.
	 */
	public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet( 0, new int[ 0 ], new Object[ 0 ], false );
	/**
	 * -1 means the size has not been computed yet; getSerializedSize fills it in on its first
	 * call.
	 */
	public int memoizedSerializedSize = -1;
	public int count;
	public int[] tags;
	public Object[] values;
	public boolean mutable;
	
	public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable)
	{
		this.count = count;
		this.tags = tags;
		this.values = values;
		this.mutable = mutable;
	}
	
	public static UnknownFieldSet newInstance()
	{
		return new UnknownFieldSet( 0, new int[ 8 ], new Object[ 8 ], true );
	}
	
	public final void ensureCapacity(int requestedCapacity)
	{
		int currentCapacity = this.tags.length;
		if( requestedCapacity > currentCapacity )
		{
            // Growth is based on count rather than the array length, then raised to the requested
            // size and to at least 8. For example, count 8 asking for 9 gives 8 + 4 = 12.
            int newCapacity = count;
            newCapacity += newCapacity / 2;
			if( newCapacity < requestedCapacity )
			{
				newCapacity = requestedCapacity;
			}
			if( newCapacity < 8 )
			{
				newCapacity = 8;
			}
			tags = Arrays.copyOf( tags, newCapacity );
			values = Arrays.copyOf( values, newCapacity );
		}
	}
	
	/**
	 * Returns the serialized size of all stored fields and caches it.
	 *
	 * @return The serialized size of all fields in this set.
	 */
	public final int getSerializedSize()
	{
		int memoizedSize = memoizedSerializedSize;
		if( memoizedSize != -1 )
		{
			return memoizedSize;
		}
		
		int serializedSize = 0;
		for( int i = 0; i < count; ++i )
		{
			// The low three bits of a tag hold the wire type, the rest the field number
			int fieldNumber = tags[ i ] >>> 3;
			int wireType = tags[ i ] & 0x07;
			// For example, tag 10 gives field 1 and wire type 2, a length-delimited ByteString.
			// Type 4 (end group) and types 6 and 7 reach the default branch and throw.
			switch( wireType )
			{
				case 0: // varint
                {
                    final long value = ( Long ) values[ i ];
                    
                    serializedSize += CodedWriter.varintFieldSize( fieldNumber, value );
                    break;
                }
                case 1: // fixed 64-bit
				{
					final long value = ( Long ) values[ i ];
					
					serializedSize += CodedWriter.fixed64FieldSize( fieldNumber );
					break;
                }
                case 2: // length-delimited
				{
					final ByteString value = ( ByteString ) values[ i ];
					
					serializedSize += CodedWriter.bytesFieldSize( fieldNumber, value );
					break;
                }
                case 3: // start group
				{
					final UnknownFieldSet value = ( UnknownFieldSet ) values[ i ];
					
					// A group costs its start tag and its end tag, each tagSize(fieldNumber), plus
					// the nested set's own size.
					serializedSize += CodedWriter.tagSize( fieldNumber ) * 2 + value.getSerializedSize();
					break;
                }
                case 5: // fixed 32-bit
				{
					final int value = ( Integer ) values[ i ];
					
					serializedSize += CodedWriter.fixed32FieldSize( fieldNumber );
					break;
                }
                default:
                {
                    throw new IllegalStateException( InvalidProtocolException.invalidWireType( ) );
                }
			}
		}
		memoizedSerializedSize = serializedSize;
		return serializedSize;
	}
	
	public final void addField(int tag, Object value)
	{
		if( !mutable )
		{
			throw new UnsupportedOperationException( );
		}
		ensureCapacity( count + 1 );
		tags[ count ] = tag;
		values[ count ] = value;
		count++;
	}
	
	/**
	 * Serializes the set and writes it to {@code output}.
	 */
	public final void writeTo(AppointClickListener output)
	{
		if( count == 0 )
		{
			return;
		}
		
		// Dereferences output so that a null output fails with NullPointerException, but only for
		// a non-empty set, since the empty check returns first.
		output.getClass( );
		for( int i = 0; i < count; i++ )
		{
			int tag = tags[ i ];
			Object value = values[ i ];
			int fieldNumber = tag >>> 3;
			switch( tag & 0x7 )
			{
				case 0: // varint
					output.writeVarintField( fieldNumber, ( Long ) value );
					break;
				case 1: // fixed 64-bit
					output.writeFixed64Field( fieldNumber, ( Long ) value );
					break;
				case 2: // length-delimited
					output.writeBytesField( fieldNumber, ( ByteString ) value );
					break;
				case 3: // group, framed by start (3) and end (4) tags
				{
					// Group tags are written directly to output's delegate, which must be a
					// CodedWriter, and the nested set writes its fields through output in between.
					CodedWriter bufferOutput = ( CodedWriter ) output.delegate;
					bufferOutput.writeTag( fieldNumber, 3 );
					( ( UnknownFieldSet ) value ).writeTo( output );
					bufferOutput.writeTag( fieldNumber, 4 );
					break;
				}
				case 5: // fixed 32-bit
					output.writeFixed32Field( fieldNumber, ( Integer ) value );
					break;
				default:
					throw new RuntimeException( InvalidProtocolException.invalidWireType( ) );
			}
		}
	}
	
	@Override
	public final boolean equals(final Object other)
	{
		if( this == other )
		{
			return true;
		}
		if( other == null )
		{
			return false;
		}
		if( !( other instanceof UnknownFieldSet ) )
		{
			return false;
		}
		UnknownFieldSet otherSet = ( UnknownFieldSet ) other;
		if( count != otherSet.count )
		{
			return false;
		}
		
		int[] otherTags = otherSet.tags;
		for( int i = 0, length = count; i < length; ++i )
		{
			if( tags[ i ] != otherTags[ i ] )
			{
				return false;
			}
		}
		
		final Object[] items = values;
		final Object[] otherItems = otherSet.values;
		for( int i = 0, length = count; i < length; ++i )
		{
			// Values are compared with equals, so each live value must be non-null. For example,
			// two sets with the same tags but Long 1 and Long 2 differ here.
			if( !items[ i ].equals( otherItems[ i ] ) )
			{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		// Mixes in count, then a hash of the live tags, then a hash of the live values, each hash
		// seeded with 17. An empty set gives 31 * (31 * (31 * 17 + 0) + 17) + 17 = 506991.
		int hashCode = 17;
		hashCode = ( 31 * hashCode ) + count;
		
		int[] tags = this.tags;
		{
			int computedSum = 17;
			for( int i = 0, length = count; i < length; ++i )
			{
				computedSum = ( 31 * computedSum ) + tags[ i ];
			}
			hashCode = ( 31 * hashCode ) + computedSum;
		}
		
		
		final Object[] items = values;
		{
			int computedSum = 17;
			for( int i = 0, length = count; i < length; ++i )
			{
				computedSum = ( 31 * computedSum ) + items[ i ].hashCode( );
			}
			hashCode = ( 31 * hashCode ) + computedSum;
		}
		return hashCode;
	}
}
