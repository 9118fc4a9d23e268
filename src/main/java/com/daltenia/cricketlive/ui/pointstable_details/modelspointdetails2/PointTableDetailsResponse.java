/*
 * The top-level response: a numeric status, its MetaData, the teams in the table, and a poweredBy
 * string.
 */
package com.daltenia.cricketlive.ui.pointstable_details.modelspointdetails2;

import java.util.List;

public class PointTableDetailsResponse {

    public int status;
    public MetaData metaData;
    public List<Team> teams;
    public String poweredBy;
}
