// Stand-in for ConvenientBanner's item click listener (bare package listener, not on Maven Central).
package listener;

public interface BannerPageListener {
    void onBannerPageSelected(int position);
}
