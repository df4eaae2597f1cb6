// Stand-in for the app's backend (not available): one endpoint's work, given the parsed request.
package standin;

public interface Handler {
    Object handle(Req r) throws Exception;
}
