// Stand-in for the upload zone of the Qiniu wrapper (bare package zone, not on Maven Central); the
// stand-in uploads to the app's back end whatever the zone.
package zone;

public class QiniuZone {
    public static final QiniuZone ZONE_DEFAULT = new QiniuZone();
}
