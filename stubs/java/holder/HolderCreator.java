// Stand-in for ConvenientBanner's holder factory (bare package holder, not on Maven Central): returns a
// new Holder for each page.
package holder;

public interface HolderCreator {
    Object createHolder();
}
