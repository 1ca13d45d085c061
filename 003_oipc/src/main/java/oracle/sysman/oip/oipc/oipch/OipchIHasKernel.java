package oracle.sysman.oip.oipc.oipch;

/**
 * An OS that has kernel parameters.
 */
public interface OipchIHasKernel
{
    /**
     * May be null: a reference OS without a KERNEL element has none.
     */
    OipchKernelInfo getKernel();
}
