// Stand-in for the installer host's OiixException: a failure of the host's utilities, with its cause.
package oracle.sysman.oii.oiix;

public class OiixException extends Exception {
    public OiixException(Throwable oCause) {
        super(oCause.getMessage(), oCause);
    }
}
