// Stand-in for barteksc's PDFView (a PDF viewer library no registry serves): a plain view that
// opens a PDF file, shows its shown page through the platform's PdfRenderer where it can, and
// its page number and count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one page of a PDF file, fitted to the view's width, with "page / count" under it. Where
 * the platform renderer cannot open the file the page count is read from the file's page
 * objects and only the count is shown.
 */
public class PDFView extends View {
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private Bitmap pageBitmap;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts configuring the file to show; call load() on the result. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The number of pages of the loaded file (0 when none is loaded or it could not be read). */
    public int getPageCount() {
        return pageCount;
    }

    /** The index of the shown page, from 0. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Closes the loaded file and frees the page image. */
    public void recycle() {
        if (renderer != null && Build.VERSION.SDK_INT >= 21) {
            renderer.close();
        }
        renderer = null;
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        descriptor = null;
        if (pageBitmap != null) {
            pageBitmap.recycle();
        }
        pageBitmap = null;
        pageCount = 0;
        currentPage = 0;
        invalidate();
    }

    private void load(File file, int defaultPage) {
        recycle();
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
                pageCount = renderer.getPageCount();
            } catch (Exception | LinkageError e) {
                recycle();
            }
        }
        if (renderer == null) {
            pageCount = countPageObjects(file);
        }
        currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
        invalidate();
    }

    /** Counts the page objects ("/Type /Page") of a PDF file; 0 when it cannot be read. */
    private static int countPageObjects(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            Matcher m = PAGE_OBJECT.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
            int count = 0;
            while (m.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    /** Renders the current page at the view's width, once the width is known. */
    private void renderPage() {
        if (renderer == null || pageBitmap != null || getWidth() == 0 || pageCount == 0
                || Build.VERSION.SDK_INT < 21) {
            return;
        }
        try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
            int width = getWidth();
            int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageBitmap = bitmap;
        } catch (Exception | LinkageError e) {
            pageBitmap = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pageBitmap != null && pageBitmap.getWidth() != w) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        renderPage();
        float textSize = 14f * getResources().getDisplayMetrics().density;
        if (pageBitmap != null) {
            float scale = Math.min(1f, (getHeight() - textSize * 2) / pageBitmap.getHeight());
            int w = (int) (pageBitmap.getWidth() * scale);
            int h = (int) (pageBitmap.getHeight() * scale);
            int left = (getWidth() - w) / 2;
            canvas.drawBitmap(pageBitmap, null, new Rect(left, 0, left + w, h), paint);
        }
        if (pageCount > 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() - textSize / 2f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** The settings of a file to show. */
    public class Configurator {
        private final File file;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page shown first, from 0. */
        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        /** Opens the file and shows it. */
        public void load() {
            PDFView.this.load(file, defaultPage);
        }
    }
}
