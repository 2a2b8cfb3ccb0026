/*
 * Loader that wraps a cropped luminance source in two adapters and passes it, with 6, to a
 * ComponentHolder. The delegate goes to LoaderBase.
 */
package ixravio;

public final class DelegatingLoader extends LoaderBase {


    @Override
    public final ComponentHolder createPipeline(CroppedLuminanceSource luminanceSource) {
        return new ComponentHolder(new SourceAdapter(new CroppedSourceWrapper(luminanceSource)), 6);
    }

    public DelegatingLoader(LoaderDelegate delegate) {
        super(delegate);
    }

}
