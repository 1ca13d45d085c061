package oracle.ewt.grid.demo;

/**
 * Declares no members; PrintDemo does not refer to it.
 */
class PrintDemo$1 {}
