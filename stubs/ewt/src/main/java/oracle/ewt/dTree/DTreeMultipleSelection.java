// Stand-in for the widget toolkit's DTreeMultipleSelection: given to DTree.setSelection, lets Ctrl and Shift select several items.
package oracle.ewt.dTree;

public class DTreeMultipleSelection
{
}
