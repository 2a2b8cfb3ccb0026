/*
 * Static helpers for Android code: a main-thread check, bitmap byte sizing, a list copy, a size
 * check and hex encoding. The only shared state is the hex buffer, and bytesToHex locks on it so
 * that concurrent calls take turns instead of overwriting each other.
 */
package ixravio;

import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings("WeakerAccess")
public abstract class AndroidUtils
{
    public static void assertMainThread()
    {
        if( Looper.myLooper( ) != Looper.getMainLooper( ) )
        {
            throw new IllegalArgumentException( "You must call this method on the main thread" );
        }
    }

    public static int bitmapByteSize(int width, int height, Bitmap.Config config)
    {
        int factor;
        // A null config is sized as ARGB_8888, at four bytes per pixel. For example, 100 by 50 in
        // RGB_565 gives 100 * 50 * 2 = 10000.
        switch( config == null ? Bitmap.Config.ARGB_8888 : config )
        {
            case ALPHA_8:
            {
                factor = 1;
                break;
            }
            case RGB_565:
            case ARGB_4444:
            {
                factor = 2;
                break;
            }
            default:
            {
                factor = 4;
                break;
            }
        }
        return width * height * factor;
    }

    public static int allocationByteCount(Bitmap bitmap)
    {
        try
        {
            return bitmap.getAllocationByteCount( );
        } catch( NullPointerException ignored )
        {
        }
        // When the allocation count call throws NullPointerException, the size falls back to bytes
        // per row times the number of rows.
        return bitmap.getRowBytes( ) * bitmap.getHeight( );
    }

    public static <T> ArrayList<T> copyToList(Collection<T> source)
    {
        ArrayList<T> copy = new ArrayList<>( source.size( ) );
        for( T item : source )
        {
            copy.add( item );
        }
        return copy;
    }

    // Integer.MIN_VALUE stands for "use the original size"
    public static boolean isValidSize(int w, int h)
    {
        // For example, (0, 10) is rejected, while (Integer.MIN_VALUE, 10) and (3, 4) pass.
        return ( (w > 0) || (w == Integer.MIN_VALUE) ) && ( (h > 0) || (h == Integer.MIN_VALUE) );
    }

    public static final char[] hexBuffer = new char[ 64 ];

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray( );

    public static String bytesToHex(final byte[] data)
    {
        synchronized( hexBuffer )
        {
            for( int i = 0; i < data.length; ++i )
            {
                final int b = data[ i ];
                // The high nibble is written first, and each byte takes two buffer chars. Masking
                // with 0xFF keeps a negative byte's sign bits out of the shift, so byte 0xA5
                // becomes 'a' then '5'.
                hexBuffer[ i * 2 ] = HEX_DIGITS[ ( b & 0xFF ) >>> 4 ];
                hexBuffer[ i * 2 + 1 ] = HEX_DIGITS[ b & 0x0F ];
            }
            return new String( hexBuffer, 0, data.length * 2 );
        }
    }
}
