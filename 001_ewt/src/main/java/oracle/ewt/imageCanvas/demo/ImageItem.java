/*
 * Tree node that carries, besides its label and icon, a separate image for the canvas to show when
 * it is selected; group nodes pass null.
 */
package oracle.ewt.imageCanvas.demo;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

class ImageItem extends DTreeSimpleParent
{
    public ImageItem(String label, Image iconImage, Image image)
    {
        super(label, iconImage);

        _image = image;
    }

    public Image getImage()
    {
        return _image;
    }

    public String getAccessibleType()
    {
        return "image";
    }

    private Image _image;
}
