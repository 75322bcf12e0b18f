package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.EnumMap;
import java.util.Map;


/**
 * This class generates a Bitmap containing the specified String as a
 * barcode image. A QR Code is used unless another valid format name is
 * given.
 * 
 */
public final class QrCodeGenerator
{
    /**
     * The no-argument constructor leaves both sizes at Integer.MIN_VALUE and hasContent false, so
     * toBitmap returns null without calling the encoder.
     */
    private int width =
            Integer.MIN_VALUE;
    
    private int height =
            Integer.MIN_VALUE;
    
    private String content =
            null;
    
    private QrBarcodeType format =
            null;
    
    private boolean hasContent =
            false;
    
    /**
     * Creates a new QrCodeGenerator without content
     */
    public QrCodeGenerator()
    {
    }
    
    /**
     * Creates a new <code>QrCodeGenerator</code> with the specified
     * Barcode format and String content.
     * 
     * @param _content
     *            The String content to be encoded
     * @param _format
     *            The name of the Barcode format
     * @param _width
     *            The barcode width (in pixels)
     * @param _height
     *            The barcode height (in pixels)
     */
    public QrCodeGenerator(final String _content, final String _format,
            final int _width, final int _height)
    {
        super();
        
        this.width =
                _width;
        this.height =
                _height;
        
        this.hasContent =
                initFormat(_content, _format);
    }
    
    /**
     * Returns true only for non-null, non-empty content. A null or unrecognized format name, e.g.
     * "FOO", becomes QR_CODE. valueOf is case-sensitive, so "qr_code" also falls back.
     */
    private boolean initFormat(final String _content, final String _format)
    {
        format =
                null;
        
        if (_format != null)
        {
            try
            {
                format =
                        QrBarcodeType.valueOf(_format);
            }
            catch (IllegalArgumentException e)
            {
                // an unknown format name falls back to QR Code below
            }
            
        }
        
        if ((format == null) || (format == QrBarcodeType.QR_CODE))
        {
            format =
                    QrBarcodeType.QR_CODE;
        }
        else
        {
            if ((format == null) || (format == QrBarcodeType.CODE_128))
            {
                format =
                        QrBarcodeType.CODE_128;
            }
            else
            {
                if ((_content != null) && (_content.length() > 0))
                {
                    content =
                            _content;
                }
                
            }
        }
        
        if ((_content != null) && (_content.length() > 0))
        {
            content =
                    _content;
        }
        
        return ((content != null) && (content.length() > 0));
    }
    
    /**
     * Converts the content to a Bitmap with the configured width and
     * height.
     * 
     * @return A <code>Bitmap</code> object, or <code>null</code> if
     *         there is no content
     * @throws QrWriterException
     *             if the content cannot be encoded
     */
    public final Bitmap toBitmap() throws QrWriterException
    {
        Bitmap bmp =
                null;
        
        if (hasContent)
        {
            String encoding =
                    null;
            
            /*
             * Force the UTF-8 charset once any character lies outside
             * the Latin-1 range.
             */
            for (int i =
                    0; i < content.length(); i++)
            {
                // Any char above 255 forces UTF-8. For example, "é" (233) keeps the encoder's
                // default charset, while "€" (8364) adds the hint.
                final int acsiCode =
                        content.charAt(i);
                
                if (acsiCode > 255)
                {
                    encoding =
                            "UTF-8";
                    break;
                }
            }
            
            // Stays null when every char fits in 0..255, leaving the charset choice to the
            // encoder.
            Map<QrHintType, String> hints =
                    null;
            if (encoding != null)
            {
                hints =
                        new EnumMap<QrHintType, String>(QrHintType.class);
                hints.put(QrHintType.CHARACTER_SET, encoding);
            }
            
            final QrCodeEncoder writer =
                    new QrCodeEncoder();
            final QrMatrix result =
                    writer.encode(this.content, this.format, this.width,
                            this.height, hints);
            
            final int w =
                    result.width;
            final int h =
                    result.height;
            // Sized from the encoder's result, not from the requested width and height.
            final int[] pixels =
                    new int[w * h];
            
            // Set modules are black, all others white
            for (int y =
                    0; y < h; y++)
            {
                // Row-major with stride w. For w = 200, module (3, 2) lands at index 2 * 200 + 3 =
                // 403.
                final int offset =
                        y * w;
                for (int x =
                        0; x < w; x++)
                {
                    pixels[offset + x] =
                            result.isSet(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            
            bmp =
                    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The stride w must match the row layout used to fill pixels above.
            bmp.setPixels(pixels, 0, w, 0, 0, w, h);
        }
        
        return bmp;
    }
}
