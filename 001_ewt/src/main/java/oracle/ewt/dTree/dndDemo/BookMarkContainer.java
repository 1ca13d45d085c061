package oracle.ewt.dTree.dndDemo;

/**
 * Interface describing object containing book marks.
 *
 * @see BookMark
**/
public interface BookMarkContainer
{
  /**
   * Add a new book mark at the specified index.
  **/
  public void addBookMark(BookMark bookMark,int index);

  /**
   * Remove the book mark at a specified index.
  **/
  public void removeBookMark(int index);

  /**
   * Retrieve the book mark at the specified index.
  **/
  public BookMark getBookMark(int index);

  /**
   * Retrieve book mark count.
  **/
  public int getBookMarkCount();

  /**
   * Add a listener for this book mark container.
  **/
  public void addBookMarkContainerListener(BookMarkContainerListener bml);

  /**
   * Remove a listener for this book mark container.
  **/
  public void removeBookMarkContainerListener(BookMarkContainerListener bml);
}
