package nhs.ibd.com.nhsibd.features.my_blood_tests;

/**
 * Touch modes of the blood image viewer's pinch zoom; NONE is the mode before any finger is down.
 */
public final class ZoomInZoomOut
{
    public static final int NONE = 0;

    private ZoomInZoomOut()
    {
    }
}
