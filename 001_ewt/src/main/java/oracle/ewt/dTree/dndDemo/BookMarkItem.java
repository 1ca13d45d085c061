/*
 * Implemented by tree items that each stand for one BookMark, whether a folder or a leaf.
 */
package oracle.ewt.dTree.dndDemo;

public interface BookMarkItem
{
    public BookMark getBookMark();
}
