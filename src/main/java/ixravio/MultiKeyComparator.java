/*
 * Compares objects of several record types, and the int given to the constructor picks which key
 * is read and in which direction. Each case casts both arguments to the type it expects, so one
 * comparator suits only lists of that type, and any other type throws ClassCastException. Kinds 2,
 * 3, 5, 7, 8 and 9 pass the second argument first, which gives descending order of their getter.
 * ComparisonsKt.compareValues ranks null below any non-null value, so in those kinds null keys
 * sort last. Kinds without a case report every pair as equal.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import java.util.List;

/**
 * One comparator for many lists; kind picks the keys. The kinds on recognition boxes (11, 12, 14 and
 * the default, AnalyzerBox) wait in MultiKeyComparator.2.java until AnalyzerBox is in the build.
 */
public final class MultiKeyComparator implements Comparator {

   /**
    * Set once at construction, it fixes which case every compare call takes.
    */
   public final int type;

   public MultiKeyComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
         case 0:
            // Orders pairs by the size of their second component, largest first. For example,
            // sizes 5 and 2 give compareValues(2, 5), a negative result, so the size-5 pair comes
            // first.
            return ComparisonsKt.compareValues(((List)((kotlin.Pair)second).getSecond()).size(), ((List)((kotlin.Pair)first).getSecond()).size());
         case 1:
            BitmapRegion firstRegion = (BitmapRegion)first;
            BitmapRegion secondRegion = (BitmapRegion)second;
            int firstSize = firstRegion.sampleSize;
            int secondSize = secondRegion.sampleSize;
            // Ascending by sampleSize, returning exactly -1, 0 or 1.
            if (firstSize == secondSize) {
               return 0;
            }

            return firstSize > secondSize?1:-1;
         case 2:
            return ComparisonsKt.compareValues(((ResponseQueryCustoms)second).getDeclDate(), ((ResponseQueryCustoms)first).getDeclDate());
         case 3:
            return ComparisonsKt.compareValues(((ResponseQueryCustoms)second).getDeclDate(), ((ResponseQueryCustoms)first).getDeclDate());
         case 4:
            // orders processes by a fixed rank, unknown ones last
            String firstProcess = ((ResponseCustomsProcess)first).getProcess();
            Integer firstRank = 6;
            // A rank is set only when both the hash and the exact string match, so any other
            // string keeps rank 6. For example, "XX" hashes to 2816 and equals "XX", so it gets
            // rank 1 and sorts before anything left at 6. A null process throws
            // NullPointerException at hashCode.
            switch(firstProcess.hashCode()) {
               case 2157:
                  if (firstProcess.equals("")) {
                     firstRank = 3;
                  }
                  break;
               case 2188:
                  if (firstProcess.equals("")) {
                     firstRank = 2;
                  }
                  break;
               case 2536:
                  if (firstProcess.equals("")) {
                     firstRank = 5;
                  }
                  break;
               case 2618:
                  if (firstProcess.equals("")) {
                     firstRank = 4;
                  }
                  break;
               case 2816:
                  if (firstProcess.equals("XX")) {
                     firstRank = 1;
                  }
                  break;
               default:
            }

            // This repeats the first argument's table, so both blocks must change together when a
            // rank is edited.
            String secondProcess = ((ResponseCustomsProcess)second).getProcess();
            Integer secondRank = 6;
            switch(secondProcess.hashCode()) {
               case 2157:
                  if (secondProcess.equals("")) {
                     secondRank = 3;
                  }
                  break;
               case 2188:
                  if (secondProcess.equals("")) {
                     secondRank = 2;
                  }
                  break;
               case 2536:
                  if (secondProcess.equals("")) {
                     secondRank = 5;
                  }
                  break;
               case 2618:
                  if (secondProcess.equals("")) {
                     secondRank = 4;
                  }
                  break;
               case 2816:
                  if (secondProcess.equals("XX")) {
                     secondRank = 1;
                  }
                  break;
               default:
            }

            // Ascending rank, so rank 1 sorts first.
            return ComparisonsKt.compareValues(firstRank, secondRank);
         case 5:
            return ComparisonsKt.compareValues(((ResponseQueryCustoms)second).getDeclDate(), ((ResponseQueryCustoms)first).getDeclDate());
         case 6:
            // Ascending by getNo, with null first.
            return ComparisonsKt.compareValues(((ResponseCustomsProcess)first).getNo(), ((ResponseCustomsProcess)second).getNo());
         case 7:
            return ComparisonsKt.compareValues(((ResponseQueryAppointment)second).getAttorneyDate(), ((ResponseQueryAppointment)first).getAttorneyDate());
         case 8:
            return ComparisonsKt.compareValues(((ResponseQueryGoods)second).getAddDate(), ((ResponseQueryGoods)first).getAddDate());
         case 9:
            return ComparisonsKt.compareValues(((ResponseQueryPayment)second).getImportDate(), ((ResponseQueryPayment)first).getImportDate());
         case 10:
            View firstView = (View)first;
            View secondView = (View)second;
            // A smaller top, meaning higher on screen, sorts first. For example, tops 40 and 120
            // give -80.
            return firstView.getTop() - secondView.getTop();
         case 13:
            // Ascending bind time, with null bind times first.
            return ComparisonsKt.compareValues(((CredentialData)first).getBindTime(), ((CredentialData)second).getBindTime());
      }
      // The default, on recognition boxes, waits in MultiKeyComparator.2.java.
      return 0;
   }
}
