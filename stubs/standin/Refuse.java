// Stand-in for the app's backend (not available): a refused request, answered as {"code":code,"msg":msg}.
package standin;

public class Refuse extends RuntimeException {
    public final int code;

    public Refuse(String msg) {
        this(500, msg);
    }

    public Refuse(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
