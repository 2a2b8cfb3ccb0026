package ixravio;

import android.view.View;

import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;
import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.Comparator;
import java.util.List;

public final class MultiKeyComparator implements Comparator {

   public final int type;

   public MultiKeyComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
         case 0:
            return CommonUtils2.compareValues(((List)((ValuePair)second).second).size(), ((List)((ValuePair)first).second).size());
         case 1:
            BitmapRegion firstRegion = (BitmapRegion)first;
            BitmapRegion secondRegion = (BitmapRegion)second;
            int firstSize = firstRegion.sampleSize;
            int secondSize = secondRegion.sampleSize;
            if (firstSize == secondSize) {
               return 0;
            }

            return firstSize > secondSize?1:-1;
         case 2:
            return CommonUtils2.compareValues(((ResponseQueryCustoms)second).getDeclDate(), ((ResponseQueryCustoms)first).getDeclDate());
         case 3:
            return CommonUtils2.compareValues(((ResponseQueryCustoms)second).getDeclDate(), ((ResponseQueryCustoms)first).getDeclDate());
         case 4:
            // orders processes by a fixed rank, unknown ones last
            String firstProcess = ((ResponseCustomsProcess)first).getProcess();
            Integer firstRank = 6;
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

            return CommonUtils2.compareValues(firstRank, secondRank);
         case 5:
            return CommonUtils2.compareValues(((ResponseQueryCustoms)second).getDeclDate(), ((ResponseQueryCustoms)first).getDeclDate());
         case 6:
            return CommonUtils2.compareValues(((ResponseCustomsProcess)first).getNo(), ((ResponseCustomsProcess)second).getNo());
         case 7:
            return CommonUtils2.compareValues(((ResponseQueryAppointment)second).getAttorneyDate(), ((ResponseQueryAppointment)first).getAttorneyDate());
         case 8:
            return CommonUtils2.compareValues(((ResponseQueryGoods)second).getAddDate(), ((ResponseQueryGoods)first).getAddDate());
         case 9:
            return CommonUtils2.compareValues(((ResponseQueryPayment)second).getImportDate(), ((ResponseQueryPayment)first).getImportDate());
         case 10:
            View firstView = (View)first;
            View secondView = (View)second;
            return firstView.getTop() - secondView.getTop();
         case 11:
            AnalyzerBox firstLeftBox = (AnalyzerBox)first;
            AnalyzerBox secondLeftBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(firstLeftBox.rect.left, secondLeftBox.rect.left);
         case 12:
            AnalyzerBox firstScoreBox = (AnalyzerBox)first;
            AnalyzerBox secondScoreBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(secondScoreBox.score, firstScoreBox.score);
         case 13:
            return CommonUtils2.compareValues(((CredentialData)first).getBindTime(), ((CredentialData)second).getBindTime());
         case 14:
            AnalyzerBox firstTopBox = (AnalyzerBox)first;
            AnalyzerBox secondTopBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(firstTopBox.rect.top, secondTopBox.rect.top);
         default:
            AnalyzerBox firstBox = (AnalyzerBox)first;
            AnalyzerBox secondBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(firstBox.rect.left, secondBox.rect.left);
      }
   }
}
