/*
 * Orders certificates by key label in descending order. Ties are broken on a date: notAfter when
 * useAltDate is set, notBefore otherwise. Both arguments must be CertBase instances. The ascending
 * flag affects only the date tie-break, never the label order.
 */
package com.welnotix.twid.cert;

import java.util.Comparator;
import java.util.Date;

import com.welnotix.twid.data.entity.CertBase;

public final class CertOrderComparator implements Comparator
{
	public final boolean useAltDate;
	public final boolean ascending;

	public CertOrderComparator(boolean useAltDate, boolean ascending)
	{
		this.useAltDate = useAltDate;
		this.ascending = ascending;
	}

	@Override
	public final int compare(Object left, Object right)
	{
		CertBase cert1 = (CertBase) left;
		CertBase cert2 = (CertBase) right;
		// Negating the label comparison puts label "b" before label "a". For equal labels, a null
		// date on the left side throws NullPointerException at compareTo.
		int result = -cert1.keyLabel.compareTo(cert2.keyLabel);
		if (result == 0)
		{
			Date date1;
			Date date2;
			if (useAltDate)
			{
				date1 = cert1.notAfter;
				date2 = cert2.notAfter;
			} else
			{
				date1 = cert1.notBefore;
				date2 = cert2.notBefore;
			}
			result = date1.compareTo(date2);
			if (!ascending)
			{
				// With ascending false, the later date comes first among certificates that share a
				// label.
				result = -result;
			}
		}
		return result;
	}
}
