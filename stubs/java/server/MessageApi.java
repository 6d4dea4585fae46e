/* Part of the stub back end (see StubServer): the messages endpoints. */
package server;

public class MessageApi {
    static void register(StubServer s) {
    }
}
