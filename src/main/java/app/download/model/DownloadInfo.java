/*
 * Groups the text describing one downloadable item: its title, quality, link, file path and size,
 * all kept as strings.
 */
package app.download.model;

public class DownloadInfo {
    public String title;
    public String downlink;
    public String quality;
    public String size;
    public String path;


    /**
     * The argument order puts quality before downlink and path before size, unlike the field
     * order, so callers must pass values in this sequence.
     */
    public DownloadInfo(String title,String quality, String downlink,String path,String size) {
        this.title= title;
        this.downlink = downlink;
        this.quality = quality;
        this.path = path;
        this.size = size;

    }


}
