/*
 * Stand-in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android), the renderer under the
 * PDF viewer (com.github.barteksc.pdfviewer). Its native pdfium library is built for Android alone and
 * can't load on this host, so this one does the same work with Apache PDFBox: it opens the document,
 * counts and sizes its pages (pixels at the screen's density, as pdfium gives them) and draws a page,
 * or the part of it that the viewer asks for, into the viewer's Bitmap. Only the members the viewer
 * calls are here; a page "pointer" is the page's index.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    /** PDFBox reads a document from one thread at a time; the viewer decodes and renders on two. */
    private static final Object lock = new Object();

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // the descriptor stays open until closeDocument, as pdfium keeps it
        PdfDocument document = newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        synchronized (lock) {
            return new PdfDocument(Loader.loadPDF(data, password));
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return doc.pdf.getNumberOfPages();
        }
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            doc.pdf.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page's size in pixels at the screen's density (its crop box, turned by its rotation). */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            PDPage page = doc.pdf.getPage(index);
            PDRectangle box = page.getCropBox();
            int w = Math.round(box.getWidth() * mCurrentDpi / 72f), h = Math.round(box.getHeight() * mCurrentDpi / 72f);
            return page.getRotation() % 180 == 0 ? new Size(w, h) : new Size(h, w);
        }
    }

    /**
     * Draws page pageIndex, scaled to sizeX x sizeY pixels with its top left corner at (startX, startY) of the
     * bitmap, on white; the annotations only when renderAnnot.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.translate(startX, startY);
        synchronized (lock) {
            PDPage page = doc.pdf.getPage(pageIndex);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            float scaleX = sizeX / (turned ? box.getHeight() : box.getWidth());
            float scaleY = sizeY / (turned ? box.getWidth() : box.getHeight());
            doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
            try {
                doc.renderer.renderPageToGraphics(pageIndex, g, scaleX, scaleY);
            } catch (IOException e) {
                throw new IllegalStateException("Page " + pageIndex + " can't be drawn", e);
            } finally {
                g.dispose();
            }
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            try {
                doc.pdf.close();
                if (doc.parcelFileDescriptor != null) doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
                // closing, as pdfium does, drops what can't be closed
            }
        }
    }

    /** The page's links: each with its rectangle in page coordinates and its target page or address. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            List<PdfDocument.Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : doc.pdf.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) continue;
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDDestination dest = link.getAction() instanceof PDActionGoTo
                            ? ((PDActionGoTo) link.getAction()).getDestination() : link.getDestination();
                    Integer page = dest instanceof PDPageDestination ? ((PDPageDestination) dest).retrievePageNumber() : null;
                    String uri = link.getAction() instanceof PDActionURI ? ((PDActionURI) link.getAction()).getURI() : null;
                    PDRectangle r = link.getRectangle();
                    links.add(new PdfDocument.Link(new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(),
                            r.getLowerLeftY()), page == null || page < 0 ? null : page, uri));
                }
            } catch (IOException e) {
                // a page whose annotations can't be read has no links
            }
            return links;
        }
    }

    /** A rectangle in page coordinates as it stands on the device, the page drawn at (startX, startY) in sizeX x sizeY. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        synchronized (lock) {
            PDRectangle box = doc.pdf.getPage(pageIndex).getCropBox();
            float sx = sizeX / box.getWidth(), sy = sizeY / box.getHeight();
            return new RectF(startX + (coords.left - box.getLowerLeftX()) * sx, startY + (box.getUpperRightY() - coords.top) * sy,
                    startX + (coords.right - box.getLowerLeftX()) * sx, startY + (box.getUpperRightY() - coords.bottom) * sy);
        }
    }
}
