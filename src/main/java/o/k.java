/*
 * All k instances equal one another and share one class-based hash code; IconCompatParcelizer
 * holds a shared instance.
 */
package o;

public final class k extends f
{
	public static final k IconCompatParcelizer = new k();

	@Deprecated
	public k()
	{
	}

	@Override
	public final int hashCode()
	{
		return k.class.hashCode();
	}

	@Override
	public final boolean equals(java.lang.Object object)
	{
		return (this == object) || (object instanceof k);
	}
}
