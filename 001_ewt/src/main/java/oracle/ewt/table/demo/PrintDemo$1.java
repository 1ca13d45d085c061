package oracle.ewt.table.demo;

/**
 * Declares no members.
 */
class PrintDemo$1
{
}
