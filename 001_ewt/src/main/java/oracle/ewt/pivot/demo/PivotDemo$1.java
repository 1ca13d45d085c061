package oracle.ewt.pivot.demo;

/**
 * Empty class with no members.
 */
class PivotDemo$1 {
}
