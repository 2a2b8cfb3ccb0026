/*
 * Wraps one or more transformations behind the IdProvider interface, and the constructor used sets
 * a mode that decides how transform and getId behave. Mode 2 runs a list of transformations in
 * order, feeding each result into the next. Mode 1 applies the wrapped transformation to the
 * bitmap inside a drawable. Mode 0 sends a holder's bitmap part to the wrapped transformation and
 * its other part to an inner mode-1 instance. The field next holds something different in each
 * mode: the pool in mode 1, the inner instance in mode 0, and a cached id string in mode 2.
 */
package ixravio;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CompositeTransformation implements IdProvider {
  // 0: bitmap/gif holder, 1: drawable frame bitmap, 2: chain of transformations
  public final int mode;
  public final Object wrapped_;
  public Object next;
  public CompositeTransformation(IdProvider[] transformations) {
    super();
    this.mode = 2;
    // An empty array is rejected, so a chain always has at least one step; Arrays.asList is backed
    // by the caller's array, so later writes to that array show up in the chain.
    if (transformations.length >= 1) {
      this.wrapped_ = (List) Arrays.asList(transformations);
		} else {
        throw new IllegalArgumentException(
            "MultiTransformation must contain at least one Transformation");
    	}
	}

  public CompositeTransformation(IdProvider wrapped,BitmapReusePool bitmapPool) {
    super();
    this.mode = 1;
    this.wrapped_ = wrapped;
    this.next = bitmapPool;
	}
  public CompositeTransformation(BitmapReusePool bitmapPool,IdProvider wrapped) {
    super();
    this.mode = 0;
    // The inner mode-1 instance shares the same wrapped transformation and pool, so both parts of
    // a holder get the same change.
    CompositeTransformation drawableTransformation = new CompositeTransformation(wrapped,bitmapPool);
    this.wrapped_ = wrapped;
    this.next = drawableTransformation;
	}
  	@Override
	public final AsyncResult transform(AsyncResult resource,int width,int height) {
		switch (this.mode) {
			case 0: {
        // In mode 0, resource.get() must be an ImageResourceHolder; a null part is skipped.
        AsyncResult bitmapResource = ((ImageResourceHolder) resource.get()).bitmapResource;
        AsyncResult gifResource = ((ImageResourceHolder) resource.get()).gifResource;
        // When the bitmap part and a transformation are both present, the method returns from
        // inside this block, so the other part is not transformed in that case.
        if (bitmapResource != null) {
          IdProvider bitmapTransformation = (IdProvider) this.wrapped_;
          if (bitmapTransformation != null) {
            AsyncResult part = bitmapTransformation.transform(bitmapResource, width, height);
            // A new holder is built only if the transformation returned a different resource;
            // otherwise the caller's resource object is returned as is.
            if (!bitmapResource.equals(part)) {
              ImageResourceHolder whole = new ImageResourceHolder(part, ((ImageResourceHolder) resource.get()).gifResource);
              resource = new ImageHolderResource(whole);
            }
            return resource;
          }
        }
        if (gifResource != null) {
          IdProvider gifTransformation = (IdProvider) this.next;
          if (gifTransformation != null) {
            AsyncResult part = gifTransformation.transform(gifResource, width, height);
            if (!gifResource.equals(part)) {
              ImageResourceHolder whole = new ImageResourceHolder(((ImageResourceHolder) resource.get()).bitmapResource, part);
              resource = new ImageHolderResource(whole);
            }
          }
        }
        return resource;
      }
			case 1: {
        BitmapDrawableImpl drawable=(BitmapDrawableImpl)resource.get();
        Bitmap bitmap1=((BitmapDrawableImpl)resource.get()).state.bitmap;
        
        BitmapAsyncResult resourceBitmap=new BitmapAsyncResult(bitmap1,(BitmapReusePool)this.next);
        Bitmap bitmap2=((Bitmap)((IdProvider)this.wrapped_).transform(resourceBitmap,width,height).get());
        // Only a changed bitmap produces a new drawable. Its state copies every old field but
        // swaps in the wrapped transformation and the new bitmap.
        if (!bitmap2.equals(bitmap1)) {
          BitmapConstantState state = drawable.state;
          BitmapConstantState newState = new BitmapConstantState(
            state.model,
            state.data,
            state.appContext,
            ((IdProvider)this.wrapped_), state.width, state.height, state.listener, state.bitmapPool, bitmap2);
          resource = new GifDrawableResource(new BitmapDrawableImpl(newState));
        	}
        return resource;
      }
			default: {
        List transformations = (List)this.wrapped_;
        
        Iterator iterator=transformations.iterator();
        AsyncResult asyncResult = resource;
        while (iterator.hasNext()) {
          IdProvider imageTransformation = (IdProvider)iterator.next();
          AsyncResult result = imageTransformation.transform(asyncResult, width, height);
          // Each intermediate result is recycled once it is replaced. The caller's input is never
          // recycled, and neither is a result that the next step returned unchanged. For example,
          // with steps A, B and C producing r1, r2 and r3, r1 is recycled after B, r2 after C, and
          // r3 is returned.
          if (asyncResult != null && !asyncResult.equals(resource) && !asyncResult.equals(
              result)) asyncResult.recycle();
          asyncResult = result;
        	}
        return asyncResult;
      }
    	}
	}

  @Override
  public final String getId() {
    switch (this.mode) {
      // Modes 0 and 1 report the wrapped transformation's id directly.
      case 0:{
          return ((IdProvider)this.wrapped_).getId();
        }
      case 1:
        return ((IdProvider)this.wrapped_).getId();
      default:{
          // On the first call the chain id is built by joining each step's id in list order, then
          // cached in next; later calls return the cached string without asking the steps again.
          if ((String) this.next == null) {
            StringBuilder builder = new StringBuilder();
            Iterator iterator=((List)this.wrapped_).iterator();
            while (iterator.hasNext()) {
              IdProvider imageTransformation = (IdProvider)iterator.next();
              builder.append(imageTransformation.getId());
            	}
            this.next = builder.toString();
          }
          return (String)this.next;
        }
    	}
	}
}
