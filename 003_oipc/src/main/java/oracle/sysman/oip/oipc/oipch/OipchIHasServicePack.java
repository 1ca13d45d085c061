package oracle.sysman.oip.oipc.oipch;

/**
 * An OS that has a service-pack level.
 */
public interface OipchIHasServicePack
{
    /**
     * May be null for a reference OS without SERVICE_PACK.
     */
    OipchServicePack getServicePack();
}
