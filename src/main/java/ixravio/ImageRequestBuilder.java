/*
 * RequestBuilder subclass for image requests. It passes all seven constructor arguments to the
 * superclass, and its copy and setter overrides return this type for chaining.
 */
package ixravio;

import android.content.Context;

public final class ImageRequestBuilder extends RequestBuilder {
    public ImageRequestBuilder(Context context, Class sourceClass, RequestOwner requestOwner, Class targetClass, RegistryViewBinding registryViewBinding, CameraLoggerFactory cameraLoggerFactory, ResultCallback7 resultCallback7) {
        super(context, sourceClass, requestOwner, targetClass, registryViewBinding, cameraLoggerFactory, resultCallback7);
    }

    @Override
    public final Object clone() {
        // clone delegates to super.copyBuilder rather than super.clone and casts the copy to
        // ImageRequestBuilder.
        return (ImageRequestBuilder) super.copyBuilder();
    }

    @Override
    public final RequestBuilder withDigestWriter(DigestWriter digestWriter) {
        // Assigns the inherited digestWriter field directly and returns this.
        this.digestWriter = digestWriter;
        return this;
    }

    @Override
    public final RequestBuilder withIdProviders(IdProvider[] idProviders) {
        // Lets the superclass store the providers, then returns this so chained calls keep the
        // subtype.
        super.withIdProviders(idProviders);
        return this;
    }

    @Override
    public final RequestBuilder copyBuilder() {
        return (ImageRequestBuilder) super.copyBuilder();
    }

    @Override
    public final RequestBuilder withSize(int i, int i2) {
        throw null;
    }
}
