/*
 * Holds one download record's title, link and file path; the constructor leaves id at its default
 * of zero, so it is never set here.
 */
package app.download.model;

public class Download  {



    public Download(String title, String downlink, String path) {
        this.title= title;
        this.downlink = downlink;
        this.path = path;

    }




    public String title;


    public String downlink;

    public String path;



    // auto-generated primary key of download_table
    public int id;








}
