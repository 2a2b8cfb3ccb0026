/*
 * Holds the options for showing a document in a PDFView, with defaults of swipe on, antialiasing
 * on, page 0, horizontal swipe off and the WIDTH fit policy. load applies them to the view and
 * starts the document load on a background task. If the view is not ready, load leaves the
 * configuration on the view and returns without loading.
 */
package ixravio;

import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;

import java.lang.ref.WeakReference;

public final class PdfLoadConfig {
    public final PDFView pdfView;
    public boolean swipeEnabled;
    public boolean antialiased;
    public final CallbackDispatcher2 scrollSettings;
    public int defaultPage;
    public boolean swipeHorizontal;
    public boolean fitEachPage;
    public String password;
    public final boolean fitBoth;
    public final DefaultPageFitPolicy pageFitPolicy;
    public final MultiHandler onLoadCompleteListener;

    public PdfLoadConfig(PDFView pdfView, MultiHandler multiHandler) {
        this.pdfView = pdfView;
        this.swipeEnabled = true;
        this.antialiased = true;
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(10, false);
        callbackDispatcher2.target = pdfView;
        this.scrollSettings = callbackDispatcher2;
        this.defaultPage = 0;
        this.swipeHorizontal = false;
        this.fitEachPage = false;
        this.password = null;
        this.fitBoth = true;
        this.pageFitPolicy = DefaultPageFitPolicy.WIDTH;
        this.onLoadCompleteListener = multiHandler;
    }

    public final void load() {
        PDFView view = this.pdfView;
        if (!view.I) {
            // View not ready yet; keep this configuration on it
            view.J = this;
            return;
        }
        view.q();
        view.q.b = this.scrollSettings;
        view.setSwipeEnabled(this.swipeEnabled);
        view.setNightMode(false);
        view.x = this.antialiased;
        PDFView.b(view, this.defaultPage);
        PDFView.g(view, !this.swipeHorizontal);
        view.B = this.fitEachPage;
        PDFView.e(view);
        view.C = this.fitBoth;
        PDFView.f(view);
        PDFView.a(view);
        PDFView.d(view, this.pageFitPolicy);
        PDFView.c(view);
        view.setPageSnap(false);
        view.setPageFling(false);
        String password = this.password;
        // The task starts only while view.l is true, and it is cleared first, so a second load on
        // the same view throws until that flag is set again.
        if (view.l) {
            view.l = false;
            PdfLoadTask pdfLoadTask = new PdfLoadTask();
            pdfLoadTask.loadListener = this.onLoadCompleteListener;
            pdfLoadTask.cancelled = false;
            // The WeakReference lets the view be garbage collected even while the task is still
            // running.
            pdfLoadTask.pdfViewReference = new WeakReference<>(view);
            pdfLoadTask.password = password;
            pdfLoadTask.pdfCore = view.A;
            view.m = pdfLoadTask;
            // THREAD_POOL_EXECUTOR runs the task in parallel instead of on AsyncTask's default
            // serial queue.
            pdfLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return;
        }
        throw new IllegalStateException("Don't call load on a PDF View without recycling it first.");
    }
}
