package oracle.ewt.table.demo;

class SortDemo$1
{
}
