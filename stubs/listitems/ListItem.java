// Stand-in for a list library's item.
package listitems;

public class ListItem {
}
