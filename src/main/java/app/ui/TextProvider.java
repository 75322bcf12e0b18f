/*
 * Interface for objects that supply a single piece of text when asked.
 */
package app.ui;

public interface TextProvider
{
    
    public String getText();
}
