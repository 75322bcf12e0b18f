/*
 * Holds a record with fourteen general fields plus paired open and close values, each tied by
 * @ApiField to its underscored key string. Open values are kept as String and close values as
 * Integer, so the two halves of a pair are read and compared differently, and an absent close
 * value stays null rather than zero.
 */
package app.ui;

import android.os.Parcelable;

public class BusinessHours{

    // Fields that the generated JSON adapters read and write.
    public Integer code;
    public Integer count;
    public String description;
    public Integer id;
    public String kind;
    public String label;
    public Integer level;
    public String name;
    public String note;
    public Integer priority;
    public Integer rank;
    public Integer size;
    public String title;
    public String url;

	private static Parcelable.Creator<BusinessHours> creator;

	@ApiField(value = "su_close")
	public Integer suClose;

	@ApiField(value = "su_open")
	public String suOpen;

	@ApiField(value = "m_open")
	public String mOpen;

	@ApiField(value = "s_open")
	public String sOpen;

	@ApiField(value = "f_open")
	public String fOpen;

	@ApiField(value = "t_close")
	public Integer tClose;

	@ApiField(value = "t_open")
	public String tOpen;

	@ApiField(value = "s_close")
	public Integer sClose;

	@ApiField(value = "w_open")
	public String wOpen;

	@ApiField(value = "th_close")
	public Integer thClose;

	@ApiField(value = "th_open")
	public String thOpen;

	@ApiField(value = "m_close")
	public Integer mClose;

	/**
	 * Unlike the other close fields this one has no public modifier, so only code in app.ui, or
	 * reflection, can reach it directly.
	 */
	@ApiField(value = "w_close")
    Integer wClose;

	@ApiField(value = "f_close")
	public Integer fClose;

	public BusinessHours() { }
}
