package com.calraria.domin.entity.mine

/**
 * 草稿条目.
 */
class DraftItem {

}
