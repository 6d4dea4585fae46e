/* Part of the stub back end (see StubServer): the products endpoints. */
package server;

public class GoodsApi {
    static void register(StubServer s) {
    }
}
