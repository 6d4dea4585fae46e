/* Part of the stub back end (see StubServer): the shop endpoints. */
package server;

public class ShopApi {
    static void register(StubServer s) {
    }
}
