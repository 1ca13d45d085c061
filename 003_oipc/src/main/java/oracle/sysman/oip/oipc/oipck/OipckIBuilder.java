package oracle.sysman.oip.oipc.oipck;

/**
 * Builds a knowledge source (or a context) the rules see.
 */
public interface OipckIBuilder
{
    /**
     * OipchHostBuilder returns an OipchHost and OipchRefHostBuilder an OipchRefHost; callers cast.
     */
    Object build() throws OipckKnowledgeSourceException;
}
