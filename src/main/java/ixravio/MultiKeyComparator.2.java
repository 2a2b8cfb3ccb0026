// The rest of MultiKeyComparator (MultiKeyComparator.java), not in the build: the kinds that compare
// recognition boxes, in its switch on kind. They go back when AnalyzerBox is in the build.

import com.dalverix.mobile.recognition.model.AnalyzerBox;

         case 11:
            AnalyzerBox firstLeftBox = (AnalyzerBox)first;
            AnalyzerBox secondLeftBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(firstLeftBox.rect.left, secondLeftBox.rect.left);
         case 12:
            AnalyzerBox firstScoreBox = (AnalyzerBox)first;
            AnalyzerBox secondScoreBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(secondScoreBox.score, firstScoreBox.score);
         case 14:
            AnalyzerBox firstTopBox = (AnalyzerBox)first;
            AnalyzerBox secondTopBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(firstTopBox.rect.top, secondTopBox.rect.top);
         default:
            AnalyzerBox firstBox = (AnalyzerBox)first;
            AnalyzerBox secondBox = (AnalyzerBox)second;
            return CommonUtils2.compareValues(firstBox.rect.left, secondBox.rect.left);
