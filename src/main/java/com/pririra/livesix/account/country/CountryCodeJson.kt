/*
 * Holds the bundled country-code response used when no stored copy parses. CountryCodeManager
 * turns it into a CountryCodeResponseBean with Gson. The picker reads data.codes, and
 * getDefaultCode reads data.defaultCode. Groups appear in the order listed; each group becomes a
 * header row and a side bar entry, and each of its countries is shown as countryNameCN followed by
 * countryCode.
 */
package com.pririra.livesix.account.country

/**
 * Seven groups, each with a non-empty list and every entry carrying a code, so the picker shows
 * seven headers, seven side bar entries (140dp tall) and ten country rows. It is a raw string, so
 * the JSON is read exactly as written, with no escaping. Its defaultCode of +86 is the same value
 * getDefaultCode falls back to.
 */
const val countryCodeJson: String = """
    {
    "code": 1,
    "message": "success",
    "data": {
        "defaultCode": "+86",
        "codes": [
            {
                "group": "A",
                "list": [
                    {
                        "countryName": "Macau",
                        "countryCode": "+853",
                        "countryNameCN": "澳門地区"
                    }
                ]
            },
            {
                "group": "F",
                "list": [
                    {
                        "countryName": "Philippines",
                        "countryCode": "+63",
                        "countryNameCN": "菲律賓"
                    }
                ]
            },
            {
                "group": "M",
                "list": [
                    {
                        "countryName": "Malaysia",
                        "countryCode": "+60",
                        "countryNameCN": "馬來西亞"
                    }
                ]
            },
            {
                "group": "T",
                "list": [
                    {
                        "countryName": "Taiwan",
                        "countryCode": "+886",
                        "countryNameCN": "臺灣地区"
                    },
                    {
                        "countryName": "Thailand",
                        "countryCode": "+66",
                        "countryNameCN": "泰國"
                    }
                ]
            },
            {
                "group": "X",
                "list": [
                    {
                        "countryName": "Hong Kong",
                        "countryCode": "+852",
                        "countryNameCN": "香港地区"
                    },
                    {
                        "countryName": "Singapore",
                        "countryCode": "+65",
                        "countryNameCN": "新加坡"
                    }
                ]
            },
            {
                "group": "Y",
                "list": [
                    {
                        "countryName": "Indonesia",
                        "countryCode": "+62",
                        "countryNameCN": "印度尼西亞"
                    },
                    {
                        "countryName": "Vietnam",
                        "countryCode": "+84",
                        "countryNameCN": "越南"
                    }
                ]
            },
            {
                "group": "Z",
                "list": [
                    {
                        "countryName": "China",
                        "countryCode": "+86",
                        "countryNameCN": "中國"
                    }
                ]
            }
        ]
    },
    "traceId": "c0a81f7d668c0dfd0284bb5600000186"
}
"""
