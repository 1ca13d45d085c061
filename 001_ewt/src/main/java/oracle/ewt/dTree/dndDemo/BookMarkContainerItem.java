/*
 * Lets a tree item return the BookMarkContainer it displays.
 */
package oracle.ewt.dTree.dndDemo;

public interface BookMarkContainerItem
{
    public BookMarkContainer getBookMarkContainer();
}
