/*
 * Turns a stream of GIF bytes into a drawable resource built around the first decoded frame. load
 * reads the whole stream into memory and takes a header parser from a static pool, or makes one if
 * the pool is empty. It also takes a frame holder from a second static pool, then calls decodeGif.
 * decodeGif parses the header, decodes one frame and wraps it, returning null when there are no
 * frames, the header status is nonzero, or no bitmap comes back. Both pooled objects go back to
 * their pools in a finally block, so each call returns what it borrowed.
 */
package ixravio;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes GIF data read from an input stream into a drawable resource.
 */
public final class GifDecoder implements SizedImageLoader {

  /**
   * Static, so every GifDecoder instance shares these two pools.
   */
  public static final ObjectPool DECODER_POOL = new ObjectPool(1);
  public static final MultiHandler BUFFER_POOL = new MultiHandler(16);

  public final Context context;
  public final BitmapPool provider;
  public final MultiHandler bufferPool;
  public final CameraPermissionCallback bitmapProvider;
  public final ObjectPool decoderPool;

  public GifDecoder(Context context, BitmapPool provider) {
    this.context = context;
    this.provider = provider;
    this.bufferPool = BUFFER_POOL;
    this.bitmapProvider = new CameraPermissionCallback(provider, 10);
    this.decoderPool = DECODER_POOL;
  }

  public final GifDrawableResource decodeGif(byte[] data, int width, int height,
      GifHeaderParser decoder, BitmapHolder2 bitmapHolder) {
    // The parser must already hold the bytes, which load supplies through setData before calling
    // this method.
    final ImageSource header = decoder.parseHeader();
    // Only decode when there is at least one frame and the header parsed without error
    if (header.frameCount <= 0 || header.status != 0) {
      return null;
    }

    // The header and data are loaded and the holder is advanced before the first bitmap is
    // requested, so that request yields the first frame.
    bitmapHolder.setData(header, data);
    bitmapHolder.advance();
    Bitmap firstFrame = bitmapHolder.getNextBitmap();
    if (firstFrame == null) {
      return null;
    }

    // The requested width and height pass through unchanged, together with the first frame as the
    // initial bitmap.
    BitmapConstantState state = new BitmapConstantState(header, data,
        context, IdentityTransform.instance, width, height, bitmapProvider, provider, firstFrame);
    BitmapDrawableImpl drawable = new BitmapDrawableImpl(state);
    return new GifDrawableResource(drawable);
  }

  @Override
  public final String getId() {
    return "";
  }

  @Override
  public final AsyncResult load(int width, int height, Object source) {
    final InputStream inputStream = (InputStream)source;
    // The 16 KiB (16384-byte) size is only a starting capacity; the output stream grows as the
    // data needs.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(1024 * 16);

    try {
      byte[] buffer = new byte[1024 * 16];
      int nRead;
      // Copies in chunks of up to 16384 bytes until read returns -1 at end of stream.
      while ((nRead = inputStream.read(buffer)) != -1) {
        baos.write(buffer, 0, nRead);
      }

      baos.flush();
    } catch (IOException e) {
      // A read error is only logged, so whatever bytes arrived before it are still decoded below.
      Log.w("GifResourceDecoder", "Error reading data from stream", e);
    }

    final byte[] data = baos.toByteArray();
    GifHeaderParser parser;
    // Reuse a pooled parser when one is available
    synchronized (decoderPool) {
      parser = (GifHeaderParser) decoderPool.queue.poll();
      if (parser == null) {
        parser = new GifHeaderParser();
      }
      parser.setData(data);
    }
    final BitmapHolder2 bitmapHolder = bufferPool.obtainBitmapHolder(bitmapProvider);

    try {
      final GifDrawableResource result = decodeGif(data, width, height, parser, bitmapHolder);
      return result;
    } finally {
      decoderPool.release(parser);
      bufferPool.recycleBitmapHolder(bitmapHolder);
    }
  }
}
