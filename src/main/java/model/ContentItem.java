/*
 * Plain holder for one guide entry as parsed by BaseLoader; colours and sizes stay as the
 * document's strings, unparsed.
 */
package model;

/**
 * One guide entry of the remote document. Absent strings are "", an absent showButton is false.
 */
public class ContentItem {
    public String title;
    public String imageUrl;
    public String linkUrl;
    public String description;
    public String textColor;
    public String textSize;
    public String buttonText;
    public String backgroundColor;
    public boolean showButton;
}
